/*
 * Mutable holder for a subscription purchase record: transaction, currency, revenue, coupon,
 * package, customer status, product and two flags, each starting with a non-null value.
 */
package app.cyletec.mvp.model.entiry;

public final class BKSubscribeInfoModel {
    /**
     * Defaults are empty strings, zero revenue and false flags, so an untouched instance never
     * returns null; the setters do accept null, after which the getters return it.
     */
    private String transaction_id = "";
    private String currency = "";
    private Double revenue = 0D;
    private String coupon = "";
    /**
     * The only non-empty string default; it matches the root of this code's package name.
     */
    private String app_package = "app.cyletec";
    private String customer_status = "";
    private String product_id = "";
    /**
     * Boxed Boolean: unboxing it in a condition throws NullPointerException once null has been
     * set.
     */
    private Boolean needLogTrialConvertEvent = false;
    private Boolean reportOrNot = false;


    public final String getTransaction_id() {
        return this.transaction_id;
    }

    public final void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Boxed Double, 0.0 by default; no rounding or currency conversion happens here.
     */
    public final Double getRevenue() {
        return this.revenue;
    }

    public final void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public final String getCoupon() {
        return this.coupon;
    }

    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public final String getApp_package() {
        return this.app_package;
    }

    public final void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public final String getCustomer_status() {
        return this.customer_status;
    }

    public final void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public final String getProduct_id() {
        return this.product_id;
    }

    public final void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public final Boolean getNeedLogTrialConvertEvent() {
        return this.needLogTrialConvertEvent;
    }

    public final void setNeedLogTrialConvertEvent(Boolean needLogTrialConvertEvent) {
        this.needLogTrialConvertEvent = needLogTrialConvertEvent;
    }

    public final Boolean getReportOrNot() {
        return this.reportOrNot;
    }

    public final void setReportOrNot(Boolean reportOrNot) {
        this.reportOrNot = reportOrNot;
    }

}
