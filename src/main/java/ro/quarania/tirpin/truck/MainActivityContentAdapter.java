package ro.quarania.tirpin.truck;

/**
 * kind 0 runs the theme content. Any other value runs the root content.
 */
public final class MainActivityContentAdapter implements r2.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityContentAdapter(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return MainActivity.themeContent$lambda$0(activity, (P.l_2) composer, ((Integer) changed).intValue());
            default:
                return MainActivity.rootContent$lambda$3(activity, (P.l_2) composer, ((Integer) changed).intValue());
        }
    }
}
