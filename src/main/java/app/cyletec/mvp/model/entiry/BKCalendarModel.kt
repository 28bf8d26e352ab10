/*
 * Serializable pair of a mutable integer status and a day number held as text.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKCalendarModel(var status: Int, var dayNumber: String) :
    Serializable {


}
