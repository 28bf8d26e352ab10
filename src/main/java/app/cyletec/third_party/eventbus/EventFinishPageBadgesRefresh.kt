/*
 * Event payload carrying a list of Badge items, compared by contents.
 */
package app.cyletec.third_party.eventbus

import app.cyletec.mvp.model.entiry.Badge

data class EventFinishPageBadgesRefresh(val list: List<Badge>)
