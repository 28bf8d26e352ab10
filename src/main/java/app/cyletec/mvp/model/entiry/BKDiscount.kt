/*
 * Holds three mutable product ids, one per store, all required, with no defaults.
 */
package app.cyletec.mvp.model.entiry

data class BKDiscount(

    var googleProductId:String,

    var appleProductId:String,

    var huaweiProductId:String
    ) {
}
