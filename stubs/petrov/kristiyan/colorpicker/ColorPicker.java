// Stand-in for the colour picker library class petrov.kristiyan.colorpicker.ColorPicker, which no
// Maven registry serves: a dialog with a grid of square colour cells; tapping one picks it.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class ColorPicker {

    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    private final Activity activity;
    /**
     * Starts empty, so show() without setColors gives an empty grid; the real picker falls back to
     * its own default palette.
     */
    private ArrayList<String> colors = new ArrayList<>();
    private String title;
    private int columns = 5;
    private Integer defaultColor;
    private OnFastChooseColorListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    // Colours are hex strings such as "#F84C44".
    public ColorPicker setColors(ArrayList<String> colors) {
        this.colors = colors;
        return this;
    }

    public ColorPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public ColorPicker setDefaultColorButton(int color) {
        this.defaultColor = color;
        return this;
    }

    public ColorPicker setOnFastChooseColorListener(OnFastChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final float density = activity.getResources().getDisplayMetrics().density;
        int spacing = (int) (8 * density);

        GridView grid = new GridView(activity);
        grid.setNumColumns(columns);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.setPadding(2 * spacing, spacing, 2 * spacing, spacing);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return colors.size();
            }

            @Override
            public Object getItem(int position) {
                return colors.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = convertView;
                if (cell == null) {
                    // Square: the height is measured the same as the column width.
                    cell = new View(activity) {
                        @Override
                        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                        }
                    };
                }
                int color = Color.parseColor(colors.get(position));
                GradientDrawable square = new GradientDrawable();
                square.setColor(color);
                // The default colour's cell gets a thick dark border.
                if (defaultColor != null && defaultColor == color) {
                    square.setStroke((int) (3 * density), Color.DKGRAY);
                } else {
                    square.setStroke(1, Color.LTGRAY);
                }
                cell.setBackground(square);
                return cell;
            }
        });

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel();
                    }
                })
                .create();

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.setOnFastChooseColorListener(position, Color.parseColor(colors.get(position)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
