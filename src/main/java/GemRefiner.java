/**
 * Repeatedly refines one source gem by combining it with fodder gems until a target level, level
 * 10, three consecutive failures or an exception stops it. Each pass refreshes state through
 * GemRefinerManager, picks the first found gem as the source, sends a combine request through
 * GameService, waits for the result and re-reads the gem's level and quantity. GemRefinerManager
 * holds the shared running flag and failure counter that decide when the loop ends. Outcomes are
 * reported through GemRefinerUi.print.
 */
final class GemRefiner implements Runnable {
    public void run() {
        while (GemRefinerManager.isRunning()) {
            try {
                GemRefinerManager.refreshState();
                // While a dialog is open, refining pauses and re-checks every 300 ms.
                if (GemRefinerUi.activeDialog != null) {
                    Thread.sleep(300L);
                    continue;
                }
                Gem[] sourceGems = GemRefinerManager.findGems();
                // A null result only ends the loop when no gems are left; otherwise it polls again
                // after 500 ms.
                if (sourceGems == null) {
                    if (!GemRefinerManager.hasGemsLeft()) {
                        break;
                    }
                    Thread.sleep(500L);
                    continue;
                }
                Gem sourceGem = sourceGems[0];
                int currentLevel = GemRefinerManager.getLevel(sourceGem);
                // The currentLevel >= 0 check keeps a negative level reading from counting as
                // reaching the target.
                if (currentLevel >= GemRefinerManager.getTargetLevel() && currentLevel >= 0) {
                    GemRefinerManager.setRunning(false);
                    GemRefinerUi.print(
                        new StringBuffer()
                            .append("Đã đạt +")
                            .append(GemRefinerManager.getTargetLevel())
                            .append(" — dừng auto luyện ngọc")
                            .toString()
                    );
                    return;
                }
                int sourceCount = GemRefinerManager.getQuantity(sourceGem);
                Gem[] fodder = GemRefinerManager.findFodder(sourceGem, sourceGems);
                if (!GemRefinerManager.canRefine(sourceGem, fodder)) {
                    // A failure is counted only when no fodder is pending; with fodder pending,
                    // the loop just waits 450 ms without counting.
                    if (!GemRefinerManager.hasPendingFodder()) {
                        // give up after three consecutive failed attempts
                        GemRefinerManager.incrementFailures();
                        if (GemRefinerManager.getFailures() >= 3) {
                            GemRefinerManager.setRunning(false);
                            GemRefinerUi.print("Auto luyện ngọc dừng: không đủ ngọc phụ hợp lệ");
                            return;
                        }
                    }
                    Thread.sleep(450L);
                    continue;
                }
                GameService.getInstance().combine((byte) 1, null, sourceGem, fodder);
                GemRefinerManager.rememberCombine(sourceGem, fodder);
                GemRefinerManager.markRequestTime();
                // The result is read only after waiting up to 6000 ms and requesting a fresh
                // inventory, so the level and count reflect the combine.
                GemRefinerManager.waitForResult(6000L);
                GameService.getInstance().requestInventory();
                Gem resultGem = GemRefinerManager.findSourceGem();
                int resultLevel = GemRefinerManager.getLevel(resultGem);
                int resultCount = GemRefinerManager.getQuantity(resultGem);
                // neither upgraded nor consumed: the server did not accept the request
                if (resultLevel <= currentLevel && resultCount >= sourceCount) {
                    GemRefinerManager.incrementFailures();
                    if (GemRefinerManager.getFailures() >= 3) {
                        GemRefinerManager.setRunning(false);
                        GemRefinerUi.print("Auto luyện ngọc dừng: server chưa nhận nguyên liệu hợp lệ");
                        return;
                    }
                    Thread.sleep(600L);
                    continue;
                }
                // Resetting here makes the limit of three apply to consecutive failures only.
                GemRefinerManager.setFailures(0);
                if (resultLevel >= GemRefinerManager.getTargetLevel() && resultLevel >= 0) {
                    GemRefinerManager.setRunning(false);
                    GemRefinerUi.print(
                        new StringBuffer()
                            .append("Đã đạt +")
                            .append(GemRefinerManager.getTargetLevel())
                            .append(" — dừng auto luyện ngọc")
                            .toString()
                    );
                    return;
                }
                // Below level 10 the loop continues; at 10 or above it stops even if the target is
                // higher.
                if (resultLevel < 10) {
                    continue;
                }
                GemRefinerManager.setRunning(false);
                GemRefinerUi.print("Ngọc đã +10 — dừng auto luyện ngọc");
                return;
            } catch (Exception ex) {
                // Any exception stops the run instead of retrying.
                GemRefinerManager.setRunning(false);
                GemRefinerUi.print("Auto luyện ngọc lỗi");
                return;
            }
        }
        // Reached after the no-gems break or when the running flag is cleared elsewhere;
        // hasGemsLeft picks which message is shown.
        GemRefinerManager.setRunning(false);
        if (!GemRefinerManager.hasGemsLeft()) {
            GemRefinerUi.print("Hết ngọc nguyên liệu — dừng auto luyện ngọc");
        } else {
            GemRefinerUi.print(
                new StringBuffer()
                    .append("Auto luyện ngọc hoàn tất: ")
                    .append(GemRefinerManager.getSummary())
                    .toString()
            );
        }
    }
}
