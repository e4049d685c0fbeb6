/*
 * Supplies a list of plain colour swatches, one per entry in colors, each a freshly built blank
 * TextView filled with that colour.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows one plain colour swatch per entry. The entries of colors are colour resource ids, resolved
 * through ContextCompat, not ARGB values.
 */
public class Adapter_partialColorListItem extends BaseAdapter {
    Context context;
    int[] colors;
    TextView textView;

    public Adapter_partialColorListItem(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;

    }

    @Override
    public int getCount() {
        // One swatch per colour id, so colors must be non-null.
        return this.colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is never reused; the textView
        // field only holds the last one created.
        this.textView = new TextView(this.context);
        this.textView.setText(" ");
        AbsListView.LayoutParams par = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        this.textView.setLayoutParams(par);
        this.textView.setGravity(Gravity.CENTER_VERTICAL);
        // setMinHeight and setPadding take pixels, so the swatch's physical size varies with
        // screen density.
        this.textView.setMinHeight(60);
        this.textView.setPadding(15, 0, 15, 0);
        this.textView.setBackgroundColor(ContextCompat.getColor(this.context, colors[position]));

        return this.textView;
    }

}
