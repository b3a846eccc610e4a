/*
 * Holds typed references to the views of a card details layout, together with the
 * CardDetailsViewModel that CardDetailsBinding writes in setVariable() and reads in
 * executeBindings(). The constructor only stores its arguments, after passing the superclass no
 * binding component, the root view and zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvilix.app.ui.other.home.CardDetailsViewModel;
import com.talvilix.app.widget.line.LineChartView;

public abstract class CardDetailsBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ImageView firstImage;
    public final LinearLayout firstLayout;
    public final RecyclerView firstList;
    public final RelativeLayout headerLayout;
    public final LineChartView lineChart;
    public final ImageView secondImage;
    public final LinearLayout secondLayout;
    public final RecyclerView secondList;
    public final Switch toggle;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * Not final, unlike the view fields. It stays null until setVariable() runs, and a pass that
     * sees null installs no click handler.
     */
    public CardDetailsViewModel viewModel;

    /**
     * Parameter order differs from field order. For example, CardDetailsBinding passes the
     * recycler_links view as firstList and the recycler_view view as secondList, so callers must
     * follow this signature, not the field list.
     */
    public CardDetailsBaseBinding(View view, FloatingActionButton fab, ImageView firstImage, ImageView secondImage, LineChartView lineChart, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView firstList, RecyclerView secondList, RelativeLayout headerLayout, Switch toggle, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(null, view, 0);
        this.fab = fab;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.lineChart = lineChart;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.headerLayout = headerLayout;
        this.toggle = toggle;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

}
