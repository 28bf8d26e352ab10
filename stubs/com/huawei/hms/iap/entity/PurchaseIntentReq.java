// Stand-in for a Huawei IAP bean (com.huawei.hms.iap.entity, not served): the product to buy.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;
    private int priceType;
    private String developerPayload;
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public int getPriceType() { return priceType; }
    public void setPriceType(int priceType) { this.priceType = priceType; }
    public String getDeveloperPayload() { return developerPayload; }
    public void setDeveloperPayload(String developerPayload) { this.developerPayload = developerPayload; }
}
