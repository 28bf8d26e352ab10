/*
 * Gson type token for parsing the cached WeChat product list.
 */
package app.cyletec.bill

import app.cyletec.mvp.model.entiry.ProductsData

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class WechatProductsTypeToken : TypeToken<ArrayList<ProductsData>>()
