/*
 * Feeds a RecyclerView an endless, looping list of user records. It reports Integer.MAX_VALUE
 * items and maps each position back onto the records list with a modulo, so scrolling wraps around
 * to the first record again. Each row shows the nickname and one of two badge images chosen from
 * vip_type.
 */
package com.norteria.easydriving.mod_main.module.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteria.easydriving.mod_main.R;

import app.model.UserBean;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<UserBean> records;
    public OnItemClickListener listener;

    public RecordAdapter(Context context, List<UserBean> records) {
        this.context = context;
        this.records = records;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because the
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_open_record, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public void setRecords(List<UserBean> records) {
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Position 7 with 3 records reads index 1. The records list must not be empty, since its size
     * is the divisor.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 循环展示记录
        UserBean userBean = records.get(position % records.size());
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameView.setText(userBean.getNickname());
        // A vip_type of 2 selects vip_yj, and any other value falls back to vip_ls.
        if (userBean.getVip_type() == 2)
            viewHolder.vipTypeView.setImageResource(R.drawable.vip_yj);
        else
            viewHolder.vipTypeView.setImageResource(R.drawable.vip_ls);
    }

    @Override
    public int getItemCount() {
        // Effectively endless, so scrolling never reaches an end. onBindViewHolder wraps each
        // position onto the real records.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, but onCreateViewHolder ignores it and always
        // inflates the same layout.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView vipTypeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here, so binding only has to set their contents.
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            vipTypeView = (ImageView) itemView.findViewById(R.id.iv_vip_type);
        }
    }
}
