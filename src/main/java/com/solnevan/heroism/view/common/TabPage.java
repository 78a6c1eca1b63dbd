/*
 * Holds one page of a paged tab strip: the index of its first tab, how many tabs it shows, and
 * whether the previous and next buttons are visible. The values are set only in the constructor
 * and have no setters.
 */
package com.solnevan.heroism.view.common;

class TabPage {
    private int startIndex;
    private int numTabs;
    private boolean prevButtonVisible;
    private boolean nextButtonVisible;

    TabPage(int startIndex, int numTabs, boolean prevButtonVisible, boolean nextButtonVisible) {
        this.startIndex = startIndex;
        this.numTabs = numTabs;
        this.prevButtonVisible = prevButtonVisible;
        this.nextButtonVisible = nextButtonVisible;
    }

    int getStartIndex() {
        return startIndex;
    }

    int getNumTabs() {
        return numTabs;
    }

    boolean isPrevButtonVisible() {
        return prevButtonVisible;
    }

    boolean isNextButtonVisible() {
        return nextButtonVisible;
    }
}
