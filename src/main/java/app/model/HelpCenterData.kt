/*
 * Help-center payload of three nullable lists: categories, FAQ items and customer-service config
 * entries.
 */
package app.model

import java.io.Serializable
import java.util.ArrayList

class HelpCenterData : Serializable {
    var faqCateAll: ArrayList<CateItem>? = null
    var items: ArrayList<FaqItem>? = null
    var customer_service:ArrayList<ConfigItem>? = null
}
