package tree;

/** Isti prikaz kao myTreeRenderer, za stablo predložaka (čvorovi s U_P_Z_B). */
public class myTreeRenderer3 extends myTreeRenderer {
}
