/*
 * Reads the file names under assets/fonts once, in the constructor. Each bound row then loads its
 * typeface from that asset and shows it on the row. A tap on the row sets the same Typeface object
 * on the shared target view.
 */
package si.albelio.pubgwallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

/**
 * Rows of the editor's font list, one per font in assets/fonts/, each shown in its own typeface.
 * A tap on a row sets that typeface on the target text.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
    private final Context context;
    private final TextView target;
    /**
     * Starts empty, so a failed listing leaves the list with no rows rather than a null array.
     */
    private String[] fonts = new String[0];

    public FontAdapter(Context context, TextView target) {
        this.context = context;
        this.target = target;
        try {
            fonts = context.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // list() gives bare names, hence the "fonts/" prefix. A new Typeface is built on every
        // bind.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts[position]);
        // For example, "Roboto.ttf" shows as "Roboto". Every ".ttf" in the name is removed.
        holder.name.setText(fonts[position].replace(".ttf", ""));
        holder.name.setTypeface(typeface);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.setTypeface(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
