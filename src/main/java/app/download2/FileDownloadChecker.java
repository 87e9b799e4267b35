package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

import monitor.AdNetwork;
import snapshot.MessageDispatcher;
import snapshot.SnapshotFactory;

public class FileDownloadChecker {
  /**
   * Kept for the process lifetime, so an application context should be passed rather than an
   * activity.
   */
  @SuppressLint("StaticFieldLeak")
  private static Context appContext;

  public interface DispatcherProvider {
    dispatch.DownloadDispatcher getDispatcher();
  }

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * Returns false without checking when either path is null. It sends a conflict message and
   * returns true only when findConflictCode gives a nonzero code.
   */
  public static boolean checkPathConflict(int downloadId, long total, String targetPath, String tempPath, AdNetwork sdkWrapper) {
    boolean hasTempPath = (tempPath != null);
    boolean hasTargetPath = (targetPath != null);
    if (!hasTempPath || !hasTargetPath) {
      return false;
    }

    int conflictCode = sdkWrapper.findConflictCode(targetPath, downloadId);

    boolean hasConflict = (conflictCode != 0);
    if (hasConflict) {
      PathConflictException ex = new PathConflictException(conflictCode, targetPath, tempPath);
      MessageDispatcher.getInstance().send(SnapshotFactory.createConflictMessage(downloadId, total, ex));
      return true;
    }

    return false;
  }

  /**
   * A true result means an exists message was already sent. It is built from the model and
   * includeTemp.
   */
  public static boolean checkModelConflict(int downloadId, FileDownloadModel model, AdNetwork sdkWrapper, boolean includeTemp) {
    boolean hasConflict = sdkWrapper.hasConflict(model);
    if (hasConflict) {
      MessageDispatcher.getInstance().send(SnapshotFactory.createExistsMessage(downloadId, model.㜿(), model.ᝀ(), includeTemp));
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
    source.PathSource open(String tempPath) throws IOException;
  }

  public interface ConnectionFactory {
    boolean isSupported();

    target.FileTarget create(File targetFile) throws IOException;
  }

  public interface ConflictResolver {
    int resolveConflict(int id, String path, String listener, long total);
  }

  /**
   * If overwriteFile is true, this returns false without touching the disk. Otherwise a true
   * result means the target exists and a file message was already sent.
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
          MessageDispatcher.getInstance().send(SnapshotFactory.createFileMessage(downloadId, targetFile, allowRelativePath));
          return true;
        }
        return false;
      }
      return false;
    }
  }
}
