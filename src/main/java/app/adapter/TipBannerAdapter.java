/*
 * Drives a banner whose pages pair a drawable resource from the data list with a tip string loaded
 * in the constructor. onCreateHolder inflates the page layout and the holder looks up its image
 * and text views once. onBindView then sets both views for the page's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TipBannerAdapter extends BannerAdapter<Integer, TipBannerAdapter.TipBannerHolder> {


    /**
     * Holds three tips in order, and page i shows tips.get(i). The image list must therefore have
     * at most three entries, or binding throws IndexOutOfBoundsException.
     */
    public ArrayList<String> tips;

    public TipBannerAdapter(Context context, List<Integer> datas) {
        super(datas);
        this.tips = new ArrayList<>();
        // Strings are resolved once with the given context, so they stay in the language that was
        // active at construction.
        tips.add(context.getResources().getString(R.string.text_why_add_card_tip_1));
        tips.add(context.getResources().getString(R.string.text_why_add_card_tip_2));
        tips.add(context.getResources().getString(R.string.text_why_add_card_tip_3));
    }

    @Override
    public void onBindView(TipBannerHolder holder, Integer integer, int position, int size) {
        holder.image.setImageResource(integer);
        // Position indexes both lists, so image i is always shown with tip i.
        holder.title.setText(tips.get(position));
    }

    @Override
    public TipBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_card_popup_banner, parent, false);
        return new TipBannerHolder(view);
    }

    public static class TipBannerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        /**
         * Views are found once per holder instead of on every bind.
         */
        public TipBannerHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_image);
            this.title = view.findViewById(R.id.tv_text);
        }
    }

}
