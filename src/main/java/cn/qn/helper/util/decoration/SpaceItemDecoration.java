/*
 * Sets item offsets for a RecyclerView run by a LinearLayoutManager and leaves drawing to the base
 * class. In a vertical list it zeroes top, left and right, and it zeroes bottom only at the last
 * adapter position. Otherwise it zeroes top, left and bottom, and it zeroes right on every item
 * except the last. Any side it does not assign keeps the value outRect held on entry.
 */
package cn.qn.helper.util.decoration;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 *
 * RecyclerView的Item间距
 *
 * 一般用于RecyclerView这个环境下
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 描述：获取Item偏移量
     * 传入参数：
     * outRect：Item矩形
     * view：Item view，用于获得Item的位置
     * parent：RecyclerView
     * state：RecyclerView的状态
     * 作用：计算偏移量
     */
    @SuppressLint("WrongConstant")
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // 获得RecyclerView的布局管理器
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // With no layout manager set this throws NullPointerException; a manager that is not a
        // LinearLayoutManager has already failed the cast above.
        Objects.requireNonNull(layoutManager);


        // 如果是竖直的线性布局
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {

            // 判断是否为最后一项
            if ((parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1)) {
                // Example: with 5 items, only position 4 gets bottom 0, while positions 0 to 3
                // keep their incoming bottom.
                outRect.bottom = 0;
            }

            parent.getChildAdapterPosition(view);
            outRect.top = 0;

            outRect.left = 0;
            outRect.right = 0;

        }
        // 水平布局
        else {
            // 判断是否不是最后一项
            if ((parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1)) {
                // The reverse of the vertical case: with 5 items, positions 0 to 3 get right 0 and
                // position 4 keeps its incoming right.
                outRect.right = 0;
            }

            outRect.top = 0;
            outRect.left = 0;
            outRect.bottom = 0;

        }

    }


    /**
     * 描述：绘制，交给父类处理
     * 传入参数：
     * c：画板，用于绘制
     * parent：RecyclerView
     * state：RecyclerView的状态
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }


}
