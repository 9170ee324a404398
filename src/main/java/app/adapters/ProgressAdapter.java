/*
 * Feeds a RecyclerView with rows pairing a name with the bitmap at the same index. Each row is
 * inflated from one layout whose text and image views are looked up once in the view holder.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobile.bnperks.R;

import java.util.ArrayList;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {


    private ArrayList<Bitmap> bitmaps;

    private ArrayList<String> names;

    public ProgressAdapter(ArrayList<String> names,ArrayList<Bitmap> bitmaps){

        this.names = names;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
        // Names and bitmaps are matched by index, so names must be at least as long as bitmaps,
        // which sets the count.
        holder.text.setText(names.get(position));
        holder.image.setImageBitmap(bitmaps.get(position));
        // The log call runs on every bind.
        Log.e("viewholder","bind view holder "+holder);
    }

    @NonNull
    @Override
    public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_file_layout,parent,false);
        return new ProgressViewHolder(view);
    }

    /**
     * Replaces both lists without notifying the RecyclerView, so rows change only after the caller
     * triggers a notify method.
     */
    public void setData(ArrayList<String> names, ArrayList<Bitmap> bitmaps) {
        this.names = names;
        this.bitmaps = bitmaps;
        Log.e("viewholder","data being set ");
    }

    @Override
    public int getItemCount() {

        // The count comes from bitmaps alone; a null bitmap list throws here.
        return bitmaps.size();
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder{

        TextView text;
        ImageView image;
        public ProgressViewHolder(View itemView) {
            super(itemView);
            text = (TextView)itemView.findViewById(R.id.filetext);
            image = (ImageView)itemView.findViewById(R.id.imagemutiple);
        }
    }
}
