/*
 * Feeds a list of Question objects to an AdapterView as answer-sheet cells, one per question. Each
 * cell shows a highlight when its index equals selectedPosition. Once the question holds a nonzero
 * your_answer, it also shows a result marker picked by option type. The marker is coloured or
 * iconed by whether that answer equals the stored answer. Tapping a cell stores its index in
 * selectedPosition and forwards the question and index to the optional listener. The adapter never
 * calls notifyDataSetChanged itself, so the highlight moves only when the host redraws the list.
 */
package e.h0.a.e.k.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteria.easydriving.mod_main.R;

import app.model2.Question;

import app.text.span.SkillSpanUtilsKt;

import java.util.List;
import java.util.Objects;

public class RealExamAdapter extends BaseAdapter {

    /**
     * The constructor keeps the caller's list reference, so getCount and getView always see the
     * caller's current contents; structural changes still need the host to notify the adapter.
     */
    public List<Question> items;
    public Context context;

    public OnAnswerClickListener listener;
    /**
     * Starts at 0, so the first cell is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public RealExamAdapter(Context context, List<Question> items) {
        this.context = context;
        this.items = items;
    }

    public OnAnswerClickListener getListener() {
        return listener;
    }

    /**
     * Receives the tapped question and its index after selectedPosition has been updated.
     */
    public interface OnAnswerClickListener {
        void onAnswerClick(Question question, int position);
    }

    public void setListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Question getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they are not stable across reordering of items.
        return i;
    }

    /**
     * Caches the child views of one inflated cell so recycled cells skip findViewById.
     */
    public static class ViewHolder {
        public ImageView checkIcon;
        public TextView singleText;
        public TextView multipleText;
        public View selectedView;
        public FrameLayout itemLayout;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Inflates only when no recycled view is offered; the holder is stored in the tag so the
        // else branch can recover it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_real_exam, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.checkIcon = view.findViewById(R.id.iv_right_judge);
            viewHolder.itemLayout = view.findViewById(R.id.fl_item);
            viewHolder.multipleText = view.findViewById(R.id.tv_right_multiple);
            viewHolder.singleText = view.findViewById(R.id.tv_right_single);
            viewHolder.selectedView = view.findViewById(R.id.view_selected);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final Question item = items.get(i);

        //选中项
        if (selectedPosition == i)
            viewHolder.selectedView.setVisibility(View.VISIBLE);
        else
            viewHolder.selectedView.setVisibility(View.GONE);

        //选了答案
        if(item.getYour_answer() != null && item.getYour_answer() != 0) {
            // Reached only for a non-null, nonzero your_answer. Each case sets all three marker
            // visibilities because a recycled cell may still show another question's marker.
            switch (item.getOptionType()) {
                case 0://判断
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                    viewHolder.singleText.setVisibility(View.GONE);
                    viewHolder.multipleText.setVisibility(View.GONE);
                    // Objects.equals compares the values, not the references, which could differ
                    // for equal answers. A your_answer of 16 picks a drawable named "right" and
                    // any other value one named "wrong"; green means it matches the stored answer
                    // and red means it does not.
                    if (Objects.equals(item.getYour_answer(), item.getAnswer())) {
                        if (item.getYour_answer() == 16)
                            viewHolder.checkIcon.setImageResource(R.drawable.real_exam_green_right);
                        else
                            viewHolder.checkIcon.setImageResource(R.drawable.real_exam_green_wrong);
                    } else {
                        if (item.getYour_answer() == 16)
                            viewHolder.checkIcon.setImageResource(R.drawable.real_exam_red_right);
                        else
                            viewHolder.checkIcon.setImageResource(R.drawable.real_exam_red_wrong);
                    }
                    break;
                case 1://单选
                    viewHolder.checkIcon.setVisibility(View.GONE);
                    viewHolder.singleText.setVisibility(View.VISIBLE);
                    viewHolder.multipleText.setVisibility(View.GONE);
                    if (Objects.equals(item.getYour_answer(), item.getAnswer())) {
                        // Both branches show the player's own answer as text; only the colour
                        // reveals whether it matched.
                        viewHolder.singleText.setText(SkillSpanUtilsKt.flagToSkillString(item.getYour_answer()));
                        viewHolder.singleText.setTextColor(context.getResources().getColor(R.color.colorRealExamRight));
                    } else {
                        viewHolder.singleText.setText(SkillSpanUtilsKt.flagToSkillString(item.getYour_answer()));
                        viewHolder.singleText.setTextColor(context.getResources().getColor(R.color.colorRealExamWrong));
                    }
                    break;
                case 2://多选
                    viewHolder.checkIcon.setVisibility(View.GONE);
                    viewHolder.singleText.setVisibility(View.GONE);
                    viewHolder.multipleText.setVisibility(View.VISIBLE);
                    if (Objects.equals(item.getYour_answer(), item.getAnswer())) {
                        // Multiple-choice cells show only a fixed correct/incorrect label, not the
                        // options chosen.
                        viewHolder.multipleText.setText("对");
                        viewHolder.multipleText.setTextColor(context.getResources().getColor(R.color.colorRealExamRight));
                    } else {
                        viewHolder.multipleText.setText("错");
                        viewHolder.multipleText.setTextColor(context.getResources().getColor(R.color.colorRealExamWrong));
                    }
            }
        //没选
        } else {
            // Unanswered questions hide every marker, leaving only the optional highlight.
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.singleText.setVisibility(View.GONE);
            viewHolder.multipleText.setVisibility(View.GONE);
        }

        // A fresh listener is bound on every getView so it captures this call's index and
        // question, not those of the cell's earlier use.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int lastPosition = selectedPosition;
                // Only the field changes here; the highlight on screen updates on the next redraw.
                selectedPosition = i;
                if (listener != null)
                    listener.onAnswerClick(item, i);

            }
        });
        return view;
    }
}
