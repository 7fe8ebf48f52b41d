/*
 * Binds a list of ListItem entries to RecyclerView rows. onCreateViewHolder inflates list_item and
 * keeps its image and title views in a ViewHolder, and onBindViewHolder fills them from the item
 * at that position. Binding also sets a click listener that starts an ACTION_VIEW intent on the
 * item's link. The list is kept by reference, so getItemCount reports its size at the moment it is
 * asked.
 */
package com.apps.shoan.qr_niasm.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.shoan.qr_niasm.R;
import com.apps.shoan.qr_niasm.models.ListItem;

import java.util.ArrayList;

/*
 * This adapter shows each list item's image and title; tapping an item opens its link
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ListItem> arrayList;

    public ListAdapter(Context context, ArrayList<ListItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent is still
        // passed so the row root's layout params take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListItem listItem = arrayList.get(position);

        // The image is written as "R.drawable.<name>": the part after the last dot names the drawable.
        String image = listItem.getImage();
        // For example "R.drawable.emma" gives "emma"; with no dot, lastIndexOf returns -1 and the
        // whole string is used. getIdentifier returns 0 when no drawable has that name.
        holder.imageView.setImageResource(context.getResources().getIdentifier(
                image.substring(image.lastIndexOf('.') + 1), "drawable", context.getPackageName()));
        holder.titleTextView.setText(listItem.getTitle());

        // Each bind replaces the listener, so a recycled row opens the link of the item now shown
        // in it, not the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listItem is final so the anonymous listener captures this row's item.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(listItem.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks the two views up once, when the row is created, so binding does not search the row
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleTextView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
