/*
 * Lists TranslatorModel entries as rows showing a name and a language. RecyclerView asks
 * getItemCount for the size, onCreateViewHolder for a new row inflated from item_list_translators,
 * and onBindViewHolder to fill a reused row for a given position.
 */
package com.drarirex.castro.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.model.TranslatorModel;

import java.util.List;

public class TranslatorsAdapter extends RecyclerView.Adapter<TranslatorsAdapter.ViewHolder> {

    /**
     * The same list the caller passed, so its size and contents are read live on each call.
     */
    private final List<TranslatorModel> translatorsList;

    public TranslatorsAdapter(List<TranslatorModel> translators) {
        this.translatorsList = translators;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_translators, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the list directly and must stay below the size last returned by
        // getItemCount.
        TranslatorModel translator = translatorsList.get(position);

        holder.name.setText(translator.getName());
        holder.language.setText(translator.getLanguage());
    }

    @Override
    public int getItemCount() {
        return translatorsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView language;

        ViewHolder(View view) {
            // Both views are looked up once per row, so binding only sets text.
            super(view);
            name = (TextView) view.findViewById(R.id.translators_name);
            language = (TextView) view.findViewById(R.id.translators_language);

        }
    }
}
