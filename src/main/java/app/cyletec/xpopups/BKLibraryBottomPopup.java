/*
 * Bottom sheet of library actions for one book, fed through the public data field, which may hold
 * a Library or a BookDetail. onCreate branches on the runtime type. In both branches the
 * add/remove row's label follows getMark(), and the save, add/remove and border-color rows forward
 * the typed object to the optional listener and then dismiss. Any other data, including null,
 * leaves those three rows without handlers and the label as the layout sets it. Cancel is wired in
 * every case.
 */
package app.cyletec.xpopups;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cyletec.R;
import app.cyletec.mvp.model.entiry.BookDetail;
import app.cyletec.mvp.model.entiry.Library;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

public class BKLibraryBottomPopup extends BottomPopupView {

    /**
     * Neither constructor assigns this field, yet both branches use it to resolve labels. Callers
     * must set it before onCreate whenever data is a Library or BookDetail.
     */
    public Context context;
    /**
     * Selects the branch in onCreate and is read only there, so it must be set before the sheet is
     * created.
     */
    public Object data;

    /**
     * Passes a null context to the base view and leaves both fields unset.
     */
    protected BKLibraryBottomPopup() {
        super(null);
    }

    public BKLibraryBottomPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bk_library_bottom_popup_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // instanceof is false for null, so null data falls through both branches.
        if (data instanceof Library){
            Library library = (Library) data;

            // A marked item gets the remove text and an unmarked one gets the add text. One row
            // and one handler serve both actions, so the listener decides add or remove from the
            // object's mark.
            if (library.getMark()) {
                ((TextView) findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary)).setText(context.getString(R.string.bk_add_to_library_guide_remove_text));
            } else {
                ((TextView) findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary)).setText(context.getString(R.string.bk_add_to_library_add_book_text));
            }

            // All three handlers in this branch pass the same Library object, so the listener
            // identifies the action by the clicked view.
            findViewById(R.id.tv_bottom_popup_text_highlight_SaveToLibrary).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, library);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, library);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_bottom_popup_text_highlight_border_color).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, library);
                    }
                    dismiss();
                }
            });

        }else if (data instanceof BookDetail){
            // Mirrors the Library branch for BookDetail; when adding or changing a row, both
            // branches need the same edit.
            BookDetail bookDetail = (BookDetail) data;

            if (bookDetail.getMark()) {
                ((TextView) findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary)).setText(context.getString(R.string.bk_add_to_library_guide_remove_text));
            } else {
                ((TextView) findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary)).setText(context.getString(R.string.bk_add_to_library_add_book_text));
            }

            findViewById(R.id.tv_bottom_popup_text_highlight_SaveToLibrary).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, bookDetail);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_bottom_popup_text_highlight_RemoveFromLibrary).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, bookDetail);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_bottom_popup_text_highlight_border_color).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v, bookDetail);
                    }
                    dismiss();
                }
            });
        }

        // Wired outside the type branches, so cancel still works when data matches neither type.
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }


    /**
     * For this popup, data is the Library or BookDetail that was in the data field at creation.
     */
    public interface BkOnClickListener {
        void onClick(View view,Object data);
    }

    public BkOnClickListener onClickListener;

    public void setBkOnClickListener(BkOnClickListener listener) {
        this.onClickListener = listener;
    }
}
