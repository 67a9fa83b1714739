package ro.quarania.tirpin.truck;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable bodies of the main activity that take no scope, selected by kind: 2 SOS confirm
 * text, 3 fuel title, 4 messages title, 5 back icon, 6 message hint, 7 send icon, 8 SOS confirm
 * title.
 */
public final class SlotContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;

    public SlotContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer c, Integer flags) {
        switch (kind) {
            case 2:
                return ComposableSingletons$MainActivityKt.sosConfirmTextContent(c, flags);
            case 3:
                return ComposableSingletons$MainActivityKt.fuelTitleContent(c, flags);
            case 4:
                return ComposableSingletons$MainActivityKt.messageTitleContent(c, flags);
            case 5:
                return ComposableSingletons$MainActivityKt.backIconContent(c, flags);
            case 6:
                return ComposableSingletons$MainActivityKt.messageHintContent(c, flags);
            case 7:
                return ComposableSingletons$MainActivityKt.sendMessageContent(c, flags);
            default:
                return ComposableSingletons$MainActivityKt.sosConfirmTitleContent(c, flags);
        }
    }
}
