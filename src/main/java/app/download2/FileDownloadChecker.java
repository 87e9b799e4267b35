/*
 * Static pre-start checks for a FileDownloader task. Each check that finds a reason to stop pushes
 * one message snapshot into MessageSnapshotFlow and returns true; otherwise it returns false with
 * no side effect. The caller passes the running-task monitor to each check. A static application
 * Context is kept apart from the checks and is read and written through its getter and setter.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class FileDownloadChecker {
  /**
   * Held statically so code without its own Context can reach it; setAppContext must run before
   * getAppContext returns anything but null.
   */
  @SuppressLint("StaticFieldLeak")
  private static Context appContext;

  public interface DispatcherProvider {
    com.liulishuo.filedownloader.database.FileDownloadDatabase getDispatcher();
  }

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * Returns false without checking when either path is null. It sends a conflict message and
   * returns true only when findRunningTaskIdBySameTempPath gives a nonzero code.
   */
  public static boolean checkPathConflict(int downloadId, long total, String targetPath, String tempPath, IThreadPoolMonitor sdkWrapper) {
    boolean hasTempPath = (tempPath != null);
    boolean hasTargetPath = (targetPath != null);
    if (!hasTempPath || !hasTargetPath) {
      return false;
    }

    // Any nonzero code counts as a conflict and is passed on unchanged into the
    // PathConflictException.
    int conflictCode = sdkWrapper.findRunningTaskIdBySameTempPath(tempPath, downloadId);

    boolean hasConflict = (conflictCode != 0);
    if (hasConflict) {
      PathConflictException ex = new PathConflictException(conflictCode, targetPath, tempPath);
      // The exception travels as a snapshot for this download id and total.
      MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(downloadId, total, ex));
      return true;
    }

    return false;
  }

  /**
   * Asks the monitor whether this model is already downloading. If so, it posts a warning snapshot
   * with the model's current soFar and total and returns true. includeTemp is only passed through
   * to that snapshot.
   */
  public static boolean checkModelConflict(int downloadId, FileDownloadModel model, IThreadPoolMonitor sdkWrapper, boolean includeTemp) {
    boolean hasConflict = sdkWrapper.isDownloading(model);
    if (hasConflict) {
      MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(downloadId, model.getSoFar(), model.getTotal(), includeTemp));
      return true;
    }
    return false;
  }

  public static void setAppContext(Context context) {
    appContext = context;
  }

  public interface ConflictHandler {
    int resolve(int downloadId, String targetPath, String tempPath, boolean skipCheckFile);

    int checkStatus(String targetPath, String tempPath, boolean ignoreCheck);
  }

  public interface PathOpener {
    com.liulishuo.filedownloader.connection.FileDownloadConnection open(String tempPath) throws IOException;
  }

  public interface ConnectionFactory {
    boolean isSupported();

    com.liulishuo.filedownloader.stream.FileDownloadOutputStream create(File targetFile) throws IOException;
  }

  public interface ConflictResolver {
    int resolveConflict(int id, String path, String listener, long total);
  }

  /**
   * With overwriteFile set it returns false at once, without touching the file system. Otherwise
   * it returns true and posts a can-reuse snapshot only when targetPath is non-null and a file
   * exists there. allowRelativePath only goes into that snapshot.
   */
  public static boolean checkFileExists(int downloadId, String targetPath, boolean overwriteFile, boolean allowRelativePath) {
    if (overwriteFile) {
      return false;
    }
    else {
      boolean hasTargetPath = (targetPath != null);
      if (hasTargetPath) {
        File targetFile = new File(targetPath);
        boolean exists = targetFile.exists();
        if (exists) {
          MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(downloadId, targetFile, allowRelativePath));
          return true;
        }
        return false;
      }
      return false;
    }
  }
}
