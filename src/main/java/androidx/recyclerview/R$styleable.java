/*
 * Groups attribute identifiers into styleable sets. Each int array lists the identifiers of one
 * group, and each RecyclerView_ int is a position inside the RecyclerView array, so a typed
 * attribute lookup over that array can read one attribute by index. None of the fields are final,
 * so any code can reassign them.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * These twelve indexes run from 0 to 11 with no gaps or repeats, matching the twelve entries
     * of the RecyclerView array below. Adding an entry there means renumbering here.
     */
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903089, 2130903672};
    public static int[] FontFamily = {2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572};
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903564, 2130903573, 2130903574, 2130903575, 2130904296};
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = {16843173, 16844052};
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903683, 2130903997, 2130904058, 2130904073};
}
