package app.cyletec.mvp.model.entiry

/**
 * Item of the 21-day challenge list; no field of it is read.
 */
class Challenge
