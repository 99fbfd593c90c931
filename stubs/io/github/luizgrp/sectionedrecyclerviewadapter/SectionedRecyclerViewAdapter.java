// Stand-in for SectionedRecyclerViewAdapter 2.0.0's adapter (io.github.luizgrp.sectionedrecyclerviewadapter,
// not served here): lays the added sections one after another and maps each adapter position to its
// section and to that section's header or item (item positions counted within the section).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each added section takes two consecutive view types, header then item, so getItemViewType adds 0
 * or 1 to the section's base and onCreateViewHolder drops the remainder to find the section. The
 * library instead reserves six per section, for header, footer, loaded item, loading, failed and
 * empty, and numbers a loaded item 2, not 1.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPES_PER_SECTION = 2;

    /** The sections in order, each with its own pair of view types, so no holder passes between sections. */
    private final Map<Section, Integer> viewTypes = new LinkedHashMap<>();
    private final Map<Integer, Section> sectionsByViewType = new HashMap<>();
    private int nextViewType;

    public void addSection(Section section) {
        viewTypes.put(section, nextViewType);
        sectionsByViewType.put(nextViewType, section);
        nextViewType += VIEW_TYPES_PER_SECTION;
    }

    public void removeSection(Section section) {
        sectionsByViewType.remove(viewTypes.remove(section));
    }

    public void removeAllSections() {
        viewTypes.clear();
        sectionsByViewType.clear();
    }

    public List<Section> getSections() {
        return new ArrayList<>(viewTypes.keySet());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : viewTypes.keySet()) count += section.getSectionItemsTotal();
        return count;
    }

    public Section getSectionForPosition(int position) {
        for (Section section : viewTypes.keySet()) {
            int size = section.getSectionItemsTotal();
            if (position < size) return section;
            position -= size;
        }
        throw new IndexOutOfBoundsException("No section at position " + position);
    }

    /** The position within its section's items, or -1 for a header. */
    public int getPositionInSection(int position) {
        for (Section section : viewTypes.keySet()) {
            int size = section.getSectionItemsTotal();
            if (position < size) return section.hasHeader() ? position - 1 : position;
            position -= size;
        }
        throw new IndexOutOfBoundsException("No section at position " + position);
    }

    /** VIEW_TYPE_HEADER or VIEW_TYPE_ITEM. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPES_PER_SECTION;
    }

    @Override
    public int getItemViewType(int position) {
        int kind = getPositionInSection(position) < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
        return viewTypes.get(getSectionForPosition(position)) + kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sectionsByViewType.get(viewType - viewType % VIEW_TYPES_PER_SECTION);
        boolean header = viewType % VIEW_TYPES_PER_SECTION == VIEW_TYPE_HEADER;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        int inSection = getPositionInSection(position);
        if (inSection < 0) section.onBindHeaderViewHolder(holder);
        else section.onBindItemViewHolder(holder, inSection);
    }
}
