/*
 * Binds notification items to list rows, showing each item's title, details and formatted date, a
 * download button, and a looping shine animation. The list is the caller's own instance, so its
 * contents and size are whatever the owner last put there. Download clicks go to the
 * OnClickDownload listener, and the adapter separately records which items were clicked so it can
 * pick the button icon.
 */
package com.talterix.lastmilemanagment.activity.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.model.ResultNotiducationData;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class NotificationAdapter  extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>{

    Context context;
    ArrayList<ResultNotiducationData>list;
    private OnClickDownload listner;
    /**
     * Holds the items whose download icon shows as done. Membership is by object identity, not
     * equals, so marks follow the exact instances and do not carry over to new objects with the
     * same content.
     */
    private final Set<ResultNotiducationData> doneItems = Collections.newSetFromMap(new IdentityHashMap<ResultNotiducationData, Boolean>());
    public NotificationAdapter(Context context, ArrayList<ResultNotiducationData> list,OnClickDownload listner) {
        this.context = context;
        this.list = list;
        this.listner=listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first row shows the new badge; every other row hides it, which also resets
        // recycled views.
        if(position==0) {
            holder.newWord.setVisibility(View.VISIBLE);
        }
        else{
            holder.newWord.setVisibility(View.GONE);
        }

        if(list.get(position).getLastRevision()!=null){
            // Reparses the revision text from the d/MM/yyyy hh:mm:ss pattern to MMM dd,yyyy for
            // display; a null value shows a dashed placeholder instead.
            holder.date.setText(Utils.parseCustomFormatDate("d/MM/yyyy hh:mm:ss","MMM dd,yyyy",list.get(position).getLastRevision()));
        }
        else{
            holder.date.setText("--- --,----, --:-- --");
        }


        // Set on every bind, because a recycled holder still shows the previous item's icon.
        holder.downloadBtn.setImageResource(doneItems.contains(list.get(position)) ? R.drawable.download_done : R.drawable.download_icon);
        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called on every click, before the toggle, so clicking an item
                // already marked done still starts another download.
                listner.OnDownLoad(list.get(position).getDocPath(),position,list.get(position).getTitle());

                // remove returns true when the item was marked, so each click flips both the mark
                // and the icon.
                if(doneItems.remove(list.get(position))){
                    holder.downloadBtn.setImageResource(R.drawable.download_icon);
                }
                else{
                    doneItems.add(list.get(position));
                    holder.downloadBtn.setImageResource(R.drawable.download_done);
                }

            }
        });

        // A fresh animation is loaded on each bind and restarted from its end callback, so it
        // loops for as long as the row is shown.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.shine_anim);
        holder.animator.startAnimation(animation);

        // Restart the shine animation each time it ends
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.animator.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        holder.title.setText(list.get(position).getTitle());
        holder.description.setText(list.get(position).getDetails());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so later binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title,date,description;
        CardView newWord;
        ImageView downloadBtn;
        View animator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.titleTxtView);
            this.date = (TextView) itemView.findViewById(R.id.dateTxtView);
            this.description = (TextView) itemView.findViewById(R.id.descriptionTxtView);
            this.newWord = (CardView) itemView.findViewById(R.id.newTxtView);
            this.downloadBtn = (ImageView) itemView.findViewById(R.id.downloadBtn);
            this.animator = itemView.findViewById(R.id.animator);
        }
    }
}
