#!/usr/bin/env bash
# Gathers the sources the build compiles: every .kt/.java under src/main/java and stubs/ that
# excluded.txt (or $EXCLUDED_FILE) does not name (one path a line, "path  # reason"; a path ending in / names a folder).
set -euo pipefail
TARGET=${TARGET_DIR:-target}
OUT=$TARGET/included-sources
EXCL=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "${EXCLUDED_FILE:-excluded.txt}" 2>/dev/null > "$EXCL" || true
rm -rf "$OUT"; mkdir -p "$OUT"
# Classes compiled by an earlier build would stand in for sources now excluded: drop everything in
# target/classes newer than the unpacked AAR classes (tools/android-res.sh marks them when it unpacks).
MARK=$TARGET/aar/.aars-main.txt.copied
if [ -f "$MARK" ] && [ -d "$TARGET/classes" ]; then find "$TARGET/classes" -type f -newer "$MARK" -delete; fi
DIRS=(src/main/java); [ -d stubs ] && DIRS+=(stubs)
find "${DIRS[@]}" -type f \( -name '*.kt' -o -name "*.java" \) | sort \
  | awk -v ex="$EXCL" 'BEGIN { while ((getline l < ex) > 0) { if (l ~ /\/$/) dirs[++n] = l; else files[l] = 1 } }
      { if ($0 in files) next; for (i = 1; i <= n; i++) if (index($0, dirs[i]) == 1) next; print }' \
  > "$TARGET/included-sources.txt"
tar -cf - -T "$TARGET/included-sources.txt" | tar -xf - -C "$OUT"
rm -f "$EXCL"
echo "sources: $(wc -l < "$TARGET/included-sources.txt") files compiled, $(grep -c . excluded.txt 2>/dev/null || echo 0) lines in excluded.txt"
