/*
 * Feeds a ListView with FontBean rows, each showing an icon, the name and a free or VIP label, and
 * tracks one selected row in mSelect. getView reuses rows through a ViewHolder stored as the
 * view's tag, so view lookups run only when a row is first inflated. changeSelected moves the
 * selection and redraws the list.
 */
package com.example.jituo.xuanziti.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jituo.xuanziti.R;
import com.example.jituo.xuanziti.bean.FontBean;
import com.hanks.htextview.rainbow.RainbowTextView;

import java.util.List;

public class LvAdapter extends BaseAdapter {

    private List<FontBean> imgs;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row begins selected; assigning it directly skips the redraw
     * changeSelected performs.
     */
    public int mSelect = 0;   //选中项

    public LvAdapter(Context context, List<FontBean> imgs) {
        this.context = context;
        this.imgs = imgs;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Redraws only on a real change: with mSelect 2, changeSelected(2) does nothing, while
     * changeSelected(4) redraws so row 2 shows its name again and row 4 hides it.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing parent with false takes layout params from the ListView without attaching;
            // the ListView adds the row itself.
            convertView = inflater.inflate(
                    R.layout.lv_item_layout, parent, false);

            holder.chooseIv = convertView
                    .findViewById(R.id.xuanzhong);
            holder.zitiIv = convertView
                    .findViewById(R.id.iv);
            holder.fontName = convertView
                    .findViewById(R.id.fontName);
            holder.free_text = convertView
                    .findViewById(R.id.free_text);
            holder.free_icon = convertView
                    .findViewById(R.id.free_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every view is reset on each call because a recycled row still holds the previous item's
        // state.
        holder.zitiIv.setImageResource(imgs.get(position).getFontIcon());
        holder.fontName.setText(imgs.get(position).getFontName());
        // Free items read "免费" with the icon hidden; others read "VIP" with the icon shown.
        if (imgs.get(position).isFree()) {
            holder.free_text.setText("免费");
            holder.free_icon.setVisibility(View.GONE);
        } else {
            holder.free_text.setText("VIP");
            holder.free_icon.setVisibility(View.VISIBLE);
        }
        // The selected row hides its name and marks chooseIv selected so its selected-state look
        // applies; all other rows undo both.
        if (mSelect == position) {
            holder.fontName.setVisibility(View.GONE);
            holder.chooseIv.setSelected(true);
        } else {
            holder.fontName.setVisibility(View.VISIBLE);
            holder.chooseIv.setSelected(false);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView chooseIv;
        ImageView zitiIv;
        TextView fontName;
        TextView free_text;
        ImageView free_icon;
        RainbowTextView fontName01;
    }
}
