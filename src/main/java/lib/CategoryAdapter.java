/*
 * RecyclerView adapter over a caller-supplied list of categories. Each row inflates item_category,
 * shows the name and loads the image with Glide. Its click writes the category's JSON URL and name
 * into CategoryInfo's static fields and only then starts CatHomeActivityNew, which has no other
 * source for them.
 */
package lib;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selverio.hdwallpaper3d.live.CatHomeActivityNew;
import com.selverio.hdwallpaper3d.live.Model.Category;
import com.selverio.hdwallpaper3d.live.R;

import java.util.List;

/**
 * The home screen's category strip. A tap remembers the category in CategoryInfo and opens its
 * grid.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public final Context context;
    /**
     * Held by reference, not copied; a change to this list shows only after the adapter is
     * notified.
     */
    public final List<Category> categories;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // Final so the anonymous listener captures this binding's category; rebinding a recycled
        // holder installs a new listener.
        final Category category = categories.get(position);
        holder.name.setText(category.getName());
        Glide.with(context).load(category.getImageUrl()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are app-wide statics, so a later tap overwrites the earlier choice.
                CategoryInfo.url = category.getJsonurl();
                CategoryInfo.title = category.getName();
                context.startActivity(new Intent(context, CatHomeActivityNew.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so row count always follows its current size.
        return categories.size();
    }

    /**
     * Caches the two child views so each bind skips findViewById.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public CategoryHolder(View view) {
            super(view);
            image = view.findViewById(R.id.cat_image);
            name = view.findViewById(R.id.cat_name);
        }
    }
}
