package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;
import android.view.ViewConfiguration;

final class SdkReportTask extends BaseTask
{
    private static char gridSize = '\u0004';
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] table = {};
    private SdkInitTask owner;
    private String requestId;
    private String adType;
    private ConnectorDescriptor request;

    SdkReportTask(SdkInitTask sdkInitTask, String requestId, String adType, ConnectorDescriptor request)
    {
        this.owner = sdkInitTask;
        this.requestId = requestId;
        this.adType = adType;
        this.request = request;
    }

    @Override
    public final void execute()
    {
        Logger.log(decode("",
                (byte) (5 - android.os.Process.getGidForName("")),
                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                new StringBuilder()
                        .append(decode("",
                                (byte) (109 - (ViewConfiguration.getPressedStateDuration() >> 16)), 23 - View.getDefaultSize(0, 0))
                                .intern()).append(requestId).toString());
        try
        {
            this.owner.manager.loadRequest(this.owner.context, adType, requestId, request, this.owner.onDone);
        }
        catch (Throwable error)
        {
            TaskRunner.postBackground(new RequestRegistry.ReportFailureTask(this.owner.manager.getRequests(), requestId, AdRequest.ErrorCallback.ERROR));
            this.owner.manager.getRawAdData().put(adType, ErrorReporter.serialize(error).toString());
            ErrorReporter.report(decode("",
                    (byte) (6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 16 - View.MeasureSpec.getMode(0))
                            .intern(),
                    new StringBuilder()
                            .append(decode("",
                                    (byte) (4 - View.getDefaultSize(0, 0)), 25 - (ViewConfiguration.getTouchSlop() >> 8)).intern())
                            .append(requestId).toString(), error, true, true, true);
            return;
        }
        int next = flowCounter + 5;
        flowState = next % 128;
        int parity = next % 2;
    }

    private static String decode(String encoded, byte shift, int length)
    {
        if (encoded == null || encoded.length() < length || table.length == 0)
        {
            return "";
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock)
        {
            char[] grid = table;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0)
            {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1)
            {
                PairCipherState.index = 0;
                while (PairCipherState.index < length)
                {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second)
                    {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    }
                    else
                    {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn)
                        {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        }
                        else if (PairCipherState.firstRow == PairCipherState.secondRow)
                        {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        }
                        else
                        {
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = grid[firstCell];
                            decoded[PairCipherState.index + 1] = grid[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
