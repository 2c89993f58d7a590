package cn.mitera.qnscanner.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.FilterData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.g.a.b;
import e.g.a.o.f_2;

import java.util.List;

/**
 * Filter previews with titles. The initial list comes in through the constructor.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> {

    public FilterAdapter(List<FilterData> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    public void c(BaseViewHolder helper, FilterData item) {
        final ImageView ivImage = helper.getView(2131231099);
        final f_2 transform = new f_2()
                .h(ivImage.getDrawable());
        b.e(g())
                .m(item.getFilterPath())
                .a(transform)
                .x(ivImage);

        // The marker is shown only for the selected filter. GONE rather than INVISIBLE, so it
        // takes no space otherwise.
        helper.setText(R.id.tvText, item.getTitle())
                .getView(2131231112).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
