#!/usr/bin/env bash
# 1) explodes every copied AAR into target/aars/{main,test}/<group.artifact-version>/
# 2) aapt (v1, Debian) compiles src/main/res and each main AAR's res/ into target/res-out/resources.ap_ and R.java
# 3) gives each library package, and each package of the code that reads R (target/r-packages.txt), an R whose
#    nested classes extend the app's R
# usage: android-res.sh <basedir> <target-dir> <framework apk>
set -euo pipefail
BASE="$1"; TARGET="$2"; FW="$3"
OUT="$TARGET/res-out"; AARS="$TARGET/aars"
rm -rf "$AARS"; mkdir -p "$OUT/r" "$AARS/main" "$AARS/test"
for kind in main test; do
  for f in "$TARGET/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d="$AARS/$kind/$(basename "$f" .aar)"
    mkdir -p "$d"
    (cd "$d" && unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ])
  done
done

resdirs=(); for dir in "$AARS/main"/*/res; do [ -d "$dir" ] && resdirs+=("$dir"); done
perl "$(dirname "$0")/aar-res-fix.pl" "${resdirs[@]}"

args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$BASE/src/main/AndroidManifest.xml" -I "$FW"
      -S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
pkgs=()
for dir in "$AARS/main"/*/; do
  dir="${dir%/}"
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
args+=(-J "$OUT/r" -F "$OUT/resources.ap_" --output-text-symbols "$OUT")
printf '%q ' aapt "${args[@]}" > "$OUT/aapt-cmdline.txt"; echo >> "$OUT/aapt-cmdline.txt"
aapt "${args[@]}"

app_pkg=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
app_r="$OUT/r/${app_pkg//.//}/R.java"
sed -i 's/public static final class /public static class /' "$app_r"
mapfile -t kinds < <(grep -o 'public static class [A-Za-z_]*' "$app_r" | awk '{print $4}')
[ -f "$TARGET/r-packages.txt" ] && mapfile -t -O "${#pkgs[@]}" pkgs < "$TARGET/r-packages.txt"
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  f="$OUT/r/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
    for k in "${kinds[@]}"; do echo "  public static final class $k extends $app_pkg.R.$k { private $k() {} }"; done
    echo "}"; } > "$f"
done
