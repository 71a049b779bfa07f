/*
 * Produces a PipedInputStream that replays the asset outfile.pcm at a paced rate. A background
 * thread reads the asset in chunks and writes them into the connected PipedOutputStream, sleeping
 * between writes, while the caller reads the input side. Closing the output side when the file
 * ends lets the reader see end-of-stream.
 */
package cn.dorbetec.zz.intelligentvoice.core.inputstream;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * <pre>
 *       通过{@link InPipedStream#createAndStart(Context)}创建并开启一个输入流，
 *       该输入流的内容从assets下的outfile.pcm文件中按节奏读取。
 * </pre>
 */

public class InPipedStream {

    private PipedInputStream pipedInputStream = new PipedInputStream();
    private PipedOutputStream pipedOutputStream = new PipedOutputStream();
    private Context context;

    private InPipedStream(Context context) {
        this.context = context;
    }

    private void start() throws IOException {
        // Connecting before the thread starts means the first write already has a connected pipe.
        // Writes block while the pipe buffer is full, until the reader drains it.
        pipedInputStream.connect(pipedOutputStream);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open("outfile.pcm");
                    byte[] tempBytes = new byte[640];
                    int byteRead = 0;
                    while (true) {
                        int sleep = 0;
                        byteRead = inputStream.read(tempBytes);
                        // Pacing is one millisecond per 32 bytes. A full 640-byte chunk waits 640
                        // / 32 = 20 ms, a 100-byte tail waits 3 ms, and a zero-byte read waits 100
                        // ms. End of file (-1) exits without sleeping.
                        if (byteRead > 0) {
                            pipedOutputStream.write(tempBytes, 0, byteRead);
                            sleep = byteRead / 32;
                        } else if (byteRead == 0) {
                            sleep = 100;
                        }
                        if (sleep > 0) {
                            try {
                                Thread.sleep(sleep);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        if (byteRead < 0) { // 读到文件末尾则退出循环
                            break;
                        }
                    }
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The exception is logged on the worker thread, not passed to the caller of
                    // createAndStart.
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Closing the writer on every exit path, errors included, makes the reader
                        // get -1 instead of an IOException about a dead writer thread.
                        pipedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * 创建并开始
     */
    static public PipedInputStream createAndStart(Context context) {
        InPipedStream stream = new InPipedStream(context);
        try {
            stream.start();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed connect is rethrown unchecked, so the caller never gets an unconnected
            // stream.
            throw new RuntimeException(e);
        }
        return stream.pipedInputStream;
    }
}
