/*
 * Holds the application key and the entity keys for the export invoice and delivery notice.
 */
package shkd.scmc.sm.common;

public class AppflgConstant {
    public static final String KEY_APP_NAME = "cloudflg-appflg";

    public static final String ENTRY_SHKD_EXPORTINVOICE = "shkd_exportinvoice";//出口信息申报单
    public static final String ENTRY_SM_DELIVERNOTICE = "sm_delivernotice";//发货通知
}
