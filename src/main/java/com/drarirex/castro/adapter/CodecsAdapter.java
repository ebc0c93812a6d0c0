/*
 * Shows each CodecModel in a list as one row with its name and its type. RecyclerView gets the row
 * count from getItemCount, builds rows from item_codec in onCreateViewHolder, and fills a row for
 * each position in onBindViewHolder.
 */
package com.drarirex.castro.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.model.CodecModel;

import java.util.List;

public class CodecsAdapter extends RecyclerView.Adapter<CodecsAdapter.CodecsViewHolder> {

    /**
     * Kept by reference and not copied, so later edits by the caller appear once RecyclerView is
     * told of them.
     */
    private final List<CodecModel> codecsList;

    public CodecsAdapter(List<CodecModel> codecs) {
        this.codecsList = codecs;
    }

    @Override
    public CodecsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves the attaching of the row to RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_codec, viewGroup, false);
        return new CodecsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CodecsViewHolder holder, int i) {
        // i indexes the list directly, so it must stay below the size last reported by
        // getItemCount.
        CodecModel currentCodec = codecsList.get(i);

        holder.name.setText(currentCodec.getName());
        holder.type.setText(currentCodec.getType());
    }

    @Override
    public int getItemCount() {
        return codecsList.size();
    }

    class CodecsViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView type;

        CodecsViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.codecs_name);
            type = (TextView) view.findViewById(R.id.codecs_type);
        }
    }
}
