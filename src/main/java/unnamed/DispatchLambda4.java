package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.sync.Op;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One callback type whose behaviour is chosen by kind. The types of target, argument and input
 * depend on the case.
 */
public final class DispatchLambda4 implements ef2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object l(Object input) {
        switch (kind) {
            case 5: {
                // Cases 5 to 8 hand the database and entity to one member of transactionResult
                // each. Only case 8 drops that call's result.
                TransactionResult transactionResult = (TransactionResult) target;
                final AssetEntity renderQueryResults = (AssetEntity) argument;
                qz4 database = (qz4) input;
                return transactionResult.c.Z(database, renderQueryResults);
            }
            case 6: {
                TransactionResult transactionResult2 = (TransactionResult) target;
                final AssetRelationEntity renderQueryResults2 = (AssetRelationEntity) argument;
                qz4 database2 = (qz4) input;
                return transactionResult2.b.insertAndReturnId(database2, renderQueryResults2);
            }
            case 7: {
                TransactionResult transactionResult3 = (TransactionResult) target;
                final AssetFieldEntity renderQueryResults3 = (AssetFieldEntity) argument;
                qz4 database3 = (qz4) input;
                return transactionResult3.d.Z(database3, renderQueryResults3);
            }
            case 8: {
                TransactionResult transactionResult4 = (TransactionResult) target;
                final AssetVaultEntity renderQueryResults4 = (AssetVaultEntity) argument;
                qz4 database4 = (qz4) input;
                transactionResult4.e.insert(database4, renderQueryResults4);
                return o66.a;
            }
            case 10: {
                boolean isEnabled2 = false;
                final AccountEntry accountEntry = (AccountEntry) target;
                rt3 expandedId$delegate = (rt3) argument;
                k04 it2 = (k04) input;
                // This toggles the expanded id. If 5 is expanded and this entry is 5, it becomes
                // null; if null or 7 is expanded, it becomes 5.
                Long l = (Long) expandedId$delegate.getValue();
                long j = accountEntry.id;
                if (l == null || l.longValue() != j) {
                    isEnabled2 = true;
                }
                Long longValue = null;
                if (isEnabled2) {
                    longValue = Long.valueOf(j);
                }
                expandedId$delegate.setValue(longValue);
                return o66.a;
            }
            case 20: {
                DebtRecord inst = (DebtRecord) target;
                LocalDate year = (LocalDate) argument;
                int n = ((Integer) input).intValue();
                // This is true while period n is not after the given date. Past n = 1000 it is
                // false regardless of the date, so a caller stepping n upward stops by 1001 at the
                // latest.
                LocalDate planBalance = (LocalDate) RepaymentType.buildPeriod(inst.data, n).first;
                return !(planBalance.isAfter(year) || n > 1000);
            }
            case 21: {
                MessageDao messageDao = (MessageDao) target;
                final ConversationEntity conversation = (ConversationEntity) argument;
                qz4 db = (qz4) input;
                return messageDao.b.insertAndReturnId(db, conversation);
            }
            default:
                throw new IllegalStateException("kind " + kind + " waits in DispatchLambda4Unreached");
        }
    }
}
