package app.cyletec.mvp.model.entiry

/**
 * No field of the member block is read.
 */
class UserMember
