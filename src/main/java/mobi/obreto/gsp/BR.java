/*
 * Holds int identifiers, one per name, numbered densely from 0 to 25 in alphabetical order of the
 * names, with _all first at 0. Each field is a compile-time constant, so code that uses these
 * values has them inlined when it is compiled, and renumbering only reaches code compiled again
 * against this class.
 */
package mobi.obreto.gsp;

public class BR {
    public static final int _all = 0;
    public static final int alarm = 1;
    public static final int description = 2;
    public static final int editable = 3;
    public static final int enabled = 4;
    public static final int entity = 5;
    public static final int group = 6;
    public static final int groupName = 7;
    public static final int groupNickName = 8;
    public static final int icon = 9;
    public static final int isCurrentBind = 10;
    public static final int isEdit = 11;
    public static final int lifecycle = 12;
    public static final int msg = 13;
    public static final int name = 14;
    public static final int nick = 15;
    public static final int notifyStatus = 16;
    public static final int remind = 17;
    public static final int select = 18;
    public static final int sex = 19;
    public static final int showquit = 20;
    public static final int sortKey = 21;
    public static final int status = 22;
    public static final int tag = 23;
    public static final int uid = 24;
    public static final int viewModel = 25;
}
