// Stand-in for SectionedRecyclerViewAdapter 2.0.0's StatelessSection (not served here); the same as
// Section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters parameters) {
        super(parameters);
    }
}
