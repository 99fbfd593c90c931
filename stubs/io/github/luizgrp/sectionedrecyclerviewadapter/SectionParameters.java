// Stand-in for SectionedRecyclerViewAdapter 2.0.0's SectionParameters
// (io.github.luizgrp.sectionedrecyclerviewadapter, not served here): a section's item layout and
// optional header layout.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * Only item and header layouts; the library also takes footer, loading, failed and empty layouts.
 */
public class SectionParameters {
    final int itemResourceId;
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static class Builder {
        private final int itemResourceId;
        private Integer headerResourceId;

        public Builder(int itemResourceId) {
            this.itemResourceId = itemResourceId;
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
