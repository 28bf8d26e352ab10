/*
 * Mutable wrapper around a list of inbox entries.
 */
package app.cyletec.mvp.model.entiry;

import java.util.List;

public final class BKInBoxListModel {
    private List<BKInBoxContentModel> content;

    /**
     * Keeps the given reference as is, with no copy, so later changes to that list show through
     * getContent; null is accepted.
     */
    public BKInBoxListModel(List<BKInBoxContentModel> content){
        this.content = content;
    }

    public final List<BKInBoxContentModel> getContent() {
        return content;
    }

    public final void setContent(List<BKInBoxContentModel> list) {
        this.content = list;
    }

}
