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
    private String adUnitName;
    private String originalAdUnitName;
    private AdRequest2 networkRequest;

    SdkReportTask(SdkInitTask sdkInitTask, String adUnitName, String originalAdUnitName, AdRequest2 request)
    {
        this.owner = sdkInitTask;
        this.adUnitName = adUnitName;
        this.originalAdUnitName = originalAdUnitName;
        this.networkRequest = request;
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
                                .intern()).append(adUnitName).toString());
        try
        {
            this.owner.manager.loadRequest(this.owner.context, originalAdUnitName, adUnitName, networkRequest, this.owner.onDone);
        }
        catch (Throwable localThrowable)
        {
            TaskRunner.postBackground(new RequestRegistry$2(this.owner.manager.getRequests(), adUnitName, AdRequest.ErrorCallback.ERROR));
            this.owner.manager.getRawAdData().put(originalAdUnitName, ErrorReporter.serialize(localThrowable).toString());
            ErrorReporter.report(decode("",
                    (byte) (6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 16 - View.MeasureSpec.getMode(0))
                            .intern(),
                    new StringBuilder()
                            .append(decode("",
                                    (byte) (4 - View.getDefaultSize(0, 0)), 25 - (ViewConfiguration.getTouchSlop() >> 8)).intern())
                            .append(adUnitName).toString(), localThrowable, true, true, true);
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
        synchronized (PairDecodeState.lock)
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
                PairDecodeState.index = 0;
                while (PairDecodeState.index < length)
                {
                    PairDecodeState.first = chars[PairDecodeState.index];
                    PairDecodeState.second = chars[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second)
                    {
                        decoded[PairDecodeState.index] = (char) (PairDecodeState.first - shift);
                        decoded[PairDecodeState.index + 1] = (char) (PairDecodeState.second - shift);
                    }
                    else
                    {
                        PairDecodeState.firstRow = PairDecodeState.first / size;
                        PairDecodeState.firstColumn = PairDecodeState.first % size;
                        PairDecodeState.secondRow = PairDecodeState.second / size;
                        PairDecodeState.secondColumn = PairDecodeState.second % size;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn)
                        {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + size - 1) % size;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + size - 1) % size;
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            decoded[PairDecodeState.index] = grid[firstCell];
                            decoded[PairDecodeState.index + 1] = grid[secondCell];
                        }
                        else if (PairDecodeState.firstRow == PairDecodeState.secondRow)
                        {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + size - 1) % size;
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + size - 1) % size;
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            decoded[PairDecodeState.index] = grid[firstCell];
                            decoded[PairDecodeState.index + 1] = grid[secondCell];
                        }
                        else
                        {
                            int firstCell = PairDecodeState.firstRow * size + PairDecodeState.secondColumn;
                            int secondCell = PairDecodeState.secondRow * size + PairDecodeState.firstColumn;
                            decoded[PairDecodeState.index] = grid[firstCell];
                            decoded[PairDecodeState.index + 1] = grid[secondCell];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
