// Stands in for kotlin.Unit (the value every composable body returns).
package e2;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {}
}
