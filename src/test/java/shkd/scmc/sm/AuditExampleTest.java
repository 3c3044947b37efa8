/*
 * Exercises AuditExample.audit against the in-memory stubs. One test checks that each notice gets
 * its own export invoice, built from its bill number, org and auditor, even after a later batch
 * reuses those bill numbers. The other expects an empty bill number to fail.
 */
package shkd.scmc.sm;

import static org.junit.Assert.*;

import kd.bos.dataentity.entity.DynamicObject;
import org.junit.Test;

public class AuditExampleTest {
    @Test
    public void auditLinksANewExportInvoiceToEachNotice() {
        DynamicObject[] notices = AuditExample.audit("T-1", "T-2");
        // Same bill numbers in a later batch.
        AuditExample.audit("T-1", "T-2");
        assertEquals(2, notices.length);
        for (DynamicObject notice : notices) {
            DynamicObject invoice = notice.getDynamicObject("shkd_exportinvoice");
            assertEquals(notice.getString("billno"), invoice.getString("number"));
            assertEquals(notice.getString("billno"), invoice.getString("name"));
            // This is an identity check: the invoice must hold the notice's own org object, not a
            // copy.
            assertSame(notice.getDynamicObject("org"), invoice.getDynamicObject("createorg"));
            assertSame(notice.getDynamicObject("auditor"), invoice.getDynamicObject("creator"));
            assertEquals("C", invoice.getString("status"));
        }
    }

    @Test
    public void failedSaveThrowsTheOperationMessage() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> AuditExample.audit(""));
        // The text is the stub executeOperate failure, the entity plus ": the number is empty",
        // for shkd_exportinvoice.
        assertEquals("shkd_exportinvoice: the number is empty", e.getMessage());
    }
}
