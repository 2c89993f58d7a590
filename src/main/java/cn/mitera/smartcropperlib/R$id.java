/*
 * Resource IDs for four icon views named top, bottom, left and right; the class cannot be
 * instantiated.
 */
package cn.mitera.smartcropperlib;

public final class R$id {
    public static final int utvBottomIconView = 2131231549;
    public static final int utvLeftIconView = 2131231550;
    public static final int utvRightIconView = 2131231551;
    public static final int utvTopIconView = 2131231552;

    private R$id() {}
}
