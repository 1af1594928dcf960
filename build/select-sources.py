#!/usr/bin/env python3
"""Links the listed part of src/main/java into one source root for kotlinc and javac.

usage: select-sources.py <basedir> <out-dir>
The list is build/sources/*.txt: one glob a line, relative to src/main/java ('**' spans folders,
'*' stays within one); '!glob' takes files back out; '#' starts a comment. Every listed file is
linked (a symbolic link) under <out-dir> at its own path. Beside <out-dir> it writes
r-packages.txt: each package whose listed code reads an R class that the tree does not hold
(import x.R, x.R.layout.y, or R.* in the package itself); build/android-res.sh gives each one its R.
"""
import fnmatch, os, re, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")


def rx(glob):
    s, i = "", 0
    while i < len(glob):
        if glob.startswith("**/", i):
            s, i = s + "(?:.*/)?", i + 3
        elif glob.startswith("**", i):
            s, i = s + ".*", i + 2
        elif glob[i] == "*":
            s, i = s + "[^/]*", i + 1
        elif glob[i] == "?":
            s, i = s + "[^/]", i + 1
        else:
            s, i = s + re.escape(glob[i]), i + 1
    return re.compile(s + "$")


inc, exc = [], []
lists = os.path.join(base, "build", "sources")
for name in sorted(os.listdir(lists)):
    if not name.endswith(".txt"):
        continue
    for line in open(os.path.join(lists, name), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            (exc if line.startswith("!") else inc).append(rx(line.lstrip("!")))

files = []
for root, _, names in os.walk(src):
    for n in names:
        if n.endswith((".kt", ".java")):
            rel = os.path.relpath(os.path.join(root, n), src).replace(os.sep, "/")
            if any(p.match(rel) for p in inc) and not any(p.match(rel) for p in exc):
                files.append(rel)

# the link farm is rebuilt each time; kotlinc's incremental caches key on these paths
wanted = set(files)
for root, dirs, names in os.walk(out, topdown=False):
    for n in names:
        p = os.path.join(root, n)
        if os.path.relpath(p, out).replace(os.sep, "/") not in wanted:
            os.remove(p)
    if root != out and not os.listdir(root):
        os.rmdir(root)
for rel in files:
    dst = os.path.join(out, rel)
    target = os.path.join(src, rel)
    if os.path.islink(dst) and os.readlink(dst) == target:
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if os.path.lexists(dst):
        os.remove(dst)
    os.symlink(target, dst)

# packages that read an R class
declared, need = set(), set()
pkg_re = re.compile(r"^\s*package\s+([\w.]+)", re.M)
for root, _, names in os.walk(src):
    for n in names:
        if n in ("R.kt", "R.java"):
            text = open(os.path.join(root, n), encoding="utf-8", errors="replace").read()
            m = pkg_re.search(text)
            if m:
                declared.add(m.group(1))
stubs = os.path.join(base, "stubs")
for rel in files:
    text = open(os.path.join(src, rel), encoding="utf-8", errors="replace").read()
    m = pkg_re.search(text)
    pkg = m.group(1) if m else ""
    imports_r = False
    for imp in re.findall(r"^\s*import\s+([\w.]+)\.R\b(?!\w)", text, re.M):
        need.add(imp)
        imports_r = True
    for fq in re.findall(r"(?<![\w.])((?:[a-z_][\w]*\.)+)R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|array|anim|raw|menu|xml|integer|bool|font|animator|plurals)\b", text):
        need.add(fq.rstrip("."))
    if not imports_r and re.search(r"(?<![\w.])R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|attr|array|anim|raw|menu|xml|integer|bool|font|animator|plurals)\b", text):
        need.add(pkg)
need = sorted(p for p in need if p and p != "android" and p not in declared and not p.startswith(("android.", "androidx.", "com.google.")))
with open(os.path.join(os.path.dirname(out.rstrip("/")), "r-packages.txt"), "w") as f:
    f.write("".join(p + "\n" for p in need))
print(f"select-sources: {len(files)} files, {len(need)} packages read R")
