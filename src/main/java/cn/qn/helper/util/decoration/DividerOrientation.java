package cn.qn.helper.util.decoration;

/**
 * 分割线的方向
 */
public enum DividerOrientation {
    VERTICAL, // 竖直方向
    HORIZONTAL, // 水平方向
    GRID // grid布局（即网格布局）
}
