#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar: classes into target/classes, resources for aapt.
set -e
cd target
rm -rf aar-res && mkdir -p classes aar-res
: > aar-res/args
pkgs=""
for a in aar/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar)
  mkdir -p "aar-res/$n" && unzip -q -o "$a" -d "aar-res/$n" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  [ -f "aar-res/$n/classes.jar" ] && (cd classes && unzip -q -o "../aar-res/$n/classes.jar" -x 'META-INF/*')
  if [ -d "aar-res/$n/res" ]; then
    find "aar-res/$n/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    echo "-S target/aar-res/$n/res" >> aar-res/args
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar-res/$n/AndroidManifest.xml" | head -1)
    # The first commit holds its own R for these packages: aapt must not make another.
    case "$p" in
      androidx.cardview|androidx.cursoradapter|androidx.documentfile|androidx.localbroadcastmanager|androidx.interpolator|\
      androidx.arch.core|androidx.lifecycle.process|androidx.lifecycle.viewmodel.savedstate|androidx.lifecycle.livedata|\
      androidx.lifecycle.livedata.core|androidx.lifecycle.service|org.egret.library) ;;
      *) pkgs="$pkgs:$p" ;;
    esac
  fi
done
echo "$pkgs" | sed 's/^://' > aar-res/packages
