/*
 * Base of the app's dialogs: a bottom-sheet DialogFragment, so its dialog is a BottomSheetDialog
 * that the subclasses style and size themselves.
 */
package app.cyletec.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseDialogFragment : BottomSheetDialogFragment()
