package app.cyletec.mvp.model.entiry

/**
 * Signed WeChat order; no field of it is read.
 */
class WeiXinPaySign
