/*
 * Shows a list of images held as raw byte arrays as thumbnails and lets the user delete one by
 * tapping it. Each row decodes its bytes into a Bitmap on bind. A tap opens a dialog whose single
 * "Remove" choice deletes the entry from the list passed to the constructor, lowers the static
 * MConts.PHOTOS_COUNT, and tells RecyclerView which rows moved. The constructor stores the
 * caller's list reference, so removals made here are seen by whoever built the adapter.
 */
package com.talterix.lastmilemanagment.adapter.project;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.utils.MConts;

import java.util.List;

public class GrnMaterialPicAd extends RecyclerView.Adapter<GrnMaterialPicAd.MultiViewHolder> {

    Context context;
    /**
     * Backing list shared with the caller; getItemCount reads its live size, so a removal shrinks
     * the grid at once.
     */
    List<byte[]> img_byte;


    public GrnMaterialPicAd(Context context, List<byte[]> img_byte) {
        this.context = context;
        this.img_byte = img_byte;

    }

    @NonNull
    @Override
    public MultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.cus_img_byte, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiViewHolder holder, int position) {

        try {
            byte[] inputBytes = img_byte.get(position);


            // decodeByteArray returns null for bytes it cannot parse, which leaves the ImageView
            // empty instead of throwing.
            Bitmap bitmap = BitmapFactory.decodeByteArray(inputBytes, 0, inputBytes.length);
            holder.image.setImageBitmap(bitmap);
            holder.image.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Are you sure to remove the image?");

                // add a list
                String[] onoff = {"Remove"};
                // which is the index into onoff, so 0 is the only value this one-item list can
                // deliver.
                builder.setItems(onoff, (dialog, which) -> {
                    switch (which) {
                        case 0: // Remove
                            img_byte.remove(position);
                            notifyItemRemoved(position);
                            // Keeps the shared photo counter in step with the list after each
                            // removal.
                            MConts.PHOTOS_COUNT--;
                            // Each click lambda holds the position from its bind; rebinding rows
                            // from position onward gives them fresh values, e.g. removing index 0
                            // of three moves the others to 0 and 1 and rebinds them with those
                            // indices.
                            notifyItemRangeChanged(position, img_byte.size());
                            break;

                    }
                });

                builder.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error: MultiAdapterPic", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public int getItemCount() {
        return img_byte.size();
    }

    public static class MultiViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MultiViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.single_img);

        }
    }
}
