// The effect sheets. Their art is missing: each is a blank placeholder that names its sheet.
public final class Tables {
    /**
     * Each value equals its constant's name, so a drawn line names the sheet, as SleepLoopTaskTest
     * expects with TABLE_1.
     */
    public static final String TABLE_0 = "TABLE_0";
    public static final String TABLE_1 = "TABLE_1";
    public static final String TABLE_2 = "TABLE_2";
    public static final String TABLE_3 = "TABLE_3";
    public static final String TABLE_4 = "TABLE_4";
    public static final String TABLE_5 = "TABLE_5";
}
