/*
 * Declares an empty abstract base type that implements the AndroidX LifecycleObserver interface.
 */
package app.cyletec.billing

import androidx.lifecycle.LifecycleObserver as e

abstract class BillGoogleLifeCycle: e {
}
