/*
 * Carries an Alipay agreement record, including its status, validity window and next deduction
 * time.
 */
package app.cyletec.mvp.model.entiry

/**
 * Every field is a non-null String, so times and codes stay as text rather than parsed values.
 */
data class AlipayPurchase(
    val msg: String,
    val code: String,
    val third_party_type: String,
    val external_agreement_no: String,
    val principal_id: String,
    val sign_time: String,
    val agreement_no: String,
    val invalid_time: String,
    val personal_product_code: String,
    val pricipal_type: String,
    val valid_time: String,
    val next_deduct_time: String,
    val alipay_logon_id: String,
    val sign_scene: String,
    val status: String
)
